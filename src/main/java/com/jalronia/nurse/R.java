package com.jalronia.nurse;

public final class R {
}
