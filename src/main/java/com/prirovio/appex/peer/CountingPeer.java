/*
 * Abstract Listener holding an atomic counter that starts at zero.
 */
package com.prirovio.appex.peer;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CountingPeer implements Listener {

    private AtomicInteger counter = new AtomicInteger(0);

}
