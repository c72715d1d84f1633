package com.prirovio.appex.log;

/**
 * Mutable log record: an Android priority value and the message line.
 */
public class LogEntry {
    public int level;
    public String message;

}
