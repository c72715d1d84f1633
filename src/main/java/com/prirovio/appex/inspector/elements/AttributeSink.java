package com.prirovio.appex.inspector.elements;

/**
 * Receives the attributes of an inspected view, one name and value at a time.
 */
public interface AttributeSink {
    void put(String name, String value);
}
