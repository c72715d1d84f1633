package anetwork.channel.traffic;

/** Stand-in: sends a day's traffic statistics away. */
interface IUploadTrafficStats {
    void upload(TrafficStatistics.TrafficStatsDO stats);
}
