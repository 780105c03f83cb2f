package com.selreza.simpleclock;

public final class R {
}
