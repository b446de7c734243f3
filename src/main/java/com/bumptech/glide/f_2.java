package com.bumptech.glide;

/**
 * Helpers for enum values kept as ints: 0 stands for null, a constant is its ordinal + 1.
 */
public final class f_2 {

    public static boolean b(int value, int other) {
        return value == other;
    }

    // The ordinal; null (0) gives -1, which no switch case matches.
    public static int c(int value) {
        return value - 1;
    }
}
