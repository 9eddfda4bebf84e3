package com.landarex.app;

public final class R {
}
