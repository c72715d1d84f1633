package anetwork.channel.aidl;

/** Stand-in: the caller's token handed back with each callback. */
public class ParcelableObject {
}
