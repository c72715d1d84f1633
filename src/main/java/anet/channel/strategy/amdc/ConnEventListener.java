/*
 * Callback receiving a DispatchEvent; registered through AmdcManager.addListener.
 */
package anet.channel.strategy.amdc;

public interface ConnEventListener {
    void onEvent(DispatchEvent event);
}
