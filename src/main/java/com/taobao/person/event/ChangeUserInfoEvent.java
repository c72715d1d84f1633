package com.taobao.person.event;

/**
 * Posted when the user's profile has changed, so that screens showing it reload it.
 */
public class ChangeUserInfoEvent {
}
