/*
 * Builds IDs from a 13-digit, zero-padded millisecond timestamp followed by 43 random characters
 * drawn from the 16 in CHARS, 56 characters in all. The clock comes from a static DateSupplier
 * that setDateSupplier can replace.
 */
package com.cyvinex.s2s.utils;

import java.util.Date;
import java.util.Random;

import supplier.DateSupplier;

public class IDGen {
    private static final int ID_LENGTH = 56;
    private static final int FIXED_TIMESTAMP_LENGTH = 13;
    private static final String CHARS = "ABCDEF0123456789";
    private static final Random random = new Random();
    private static DateSupplier dateSupplier = IDGen::getCurrentDate;

    private static Date now() {
        return new Date();
    }

    public static Date getCurrentDate() {
        return now();
    }

    public static String generateID() {
        StringBuilder sb = new StringBuilder(ID_LENGTH);
        String timestamp = String.valueOf(dateSupplier.get().getTime());
        // A 12-digit timestamp such as 999999999999 gets one leading '0'; a timestamp longer than
        // 13 digits gets no padding, which makes the ID longer than 56.
        for (int i = 0; i < FIXED_TIMESTAMP_LENGTH - timestamp.length(); i++) {
            sb.append('0');
        }
        sb.append(timestamp);
        for (int i = 0; i < ID_LENGTH - FIXED_TIMESTAMP_LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static int getIdLength() {
        return ID_LENGTH;
    }

    public static void setDateSupplier(DateSupplier dateSupplier) {
        IDGen.dateSupplier = dateSupplier;
    }
}
