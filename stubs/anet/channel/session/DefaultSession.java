package anet.channel.session;

import android.content.Context;

import anet.channel.Session;
import anet.channel.entity.SessionParams;

/** Stand-in for the network SDK's plain HTTP session to a host. */
public class DefaultSession extends Session {
    public DefaultSession(Context context, SessionParams params) {
        super(params.host, 80, 20000);
    }
}
