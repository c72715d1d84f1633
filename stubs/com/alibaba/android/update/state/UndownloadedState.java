package com.alibaba.android.update.state;

/**
 * Stand-in for the update SDK's first state (the maker's SDK is not available here): nothing
 * downloaded yet; the base behaviour applies.
 */
public class UndownloadedState extends UpdateState {

    @Override
    public String toString() {
        return "UndownloadedState";
    }
}
