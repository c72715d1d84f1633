/*
 * Process-wide ChromePeerManager singleton, created on the first getInstance call. The method is
 * synchronized, so concurrent first calls share one instance.
 */
package com.prirovio.appex.peer;

/**
 * 管理外部调试工具链接的类
 *
 * @see ChromePeerManager
 */

public class SharedPeerManager extends ChromePeerManager {

    private static SharedPeerManager instance;

    public synchronized static SharedPeerManager getInstance() {
        if (instance == null) {
            instance = new SharedPeerManager();
        }

        return instance;
    }
}
