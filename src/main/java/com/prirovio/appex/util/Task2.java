package com.prirovio.appex.util;

/**
 * Work that gives a value, run by a TaskRunner.
 */
public interface Task2<V> {
    V call();
}
