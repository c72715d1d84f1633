/*
 * Collects the fields for an UpdateRequestTask. group, name and version are fixed at construction;
 * the optional fields are package-private and are copied as they stand by build.
 */
package com.taobao.update.core.impl;

public class UpdateRequestBuilder {
    final String group;
    final String name;
    final String version;

    /**
     * Stays null unless set from within the package, and UpdateRequestTask sends only the
     * non-empty ones.
     */
    String userId;
    String locale;
    String brand;
    String model;
    String city;

    public UpdateRequestBuilder(String group, String name, String version) {
        this.group = group;
        this.name = name;
        this.version = version;
    }

    public UpdateRequestTask build() {
        return new UpdateRequestTask(this);
    }
}
