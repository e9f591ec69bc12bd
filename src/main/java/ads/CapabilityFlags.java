/*
 * Answers whether a numbered capability is supported for a fixed pair of mode and level, using
 * hard-coded ranges of capability ids. Any nonzero mode selects the wider table and mode 0 the
 * narrower one. The static constants are the preset pairs the rest of the code can share instead
 * of building new instances.
 */
package ads;

public final class CapabilityFlags implements CapabilityCheck {
    public static final CapabilityFlags MODE0_LEVEL1;
    public static final CapabilityFlags MODE0_LEVEL0;
    public static final CapabilityFlags MODE1_LEVEL5;
    public static final CapabilityFlags MODE1_LEVEL4;
    public static final CapabilityFlags MODE1_LEVEL3;
    public static final CapabilityFlags MODE1_LEVEL1;
    public static final CapabilityFlags MODE1_LEVEL0;
    public final int mode;
    public final int level;

    /**
     * The parameter order is (level, mode), which is the reverse of the field order above, so new
     * CapabilityFlags(5, 1) means level 5 in mode 1.
     */
    public CapabilityFlags(int level, int mode) {
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final boolean isSupported(int capabilityId) {
        int mode = this.mode;
        // Any nonzero mode uses this table. Level 0 accepts ids 0 to 8, level 1 accepts 0 to 6,
        // level 2 accepts 0 to 4 and level 3 accepts 0 to 5. Level 4 accepts 0 to 2 plus 1000, and
        // every other level accepts 0 to 3. For example, MODE1_LEVEL4 accepts 1000 but not 3, and
        // MODE1_LEVEL5 falls to the default, so it rejects 4.
        if (mode != 0) {
            switch (level) {
                case 0:
                    switch (capabilityId) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            return true;
                        default:
                            return false;
                    }
                case 1:
                    switch (capabilityId) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            return true;
                        default:
                            return false;
                    }
                case 2:
                    return capabilityId == 0 || capabilityId == 1 || capabilityId == 2 || capabilityId == 3 || capabilityId == 4;
                case 3:
                    return capabilityId == 0 || capabilityId == 1 || capabilityId == 2 || capabilityId == 3 || capabilityId == 4 || capabilityId == 5;
                case 4:
                    return capabilityId == 0 || capabilityId == 1 || capabilityId == 2 || capabilityId == 1000;
                default:
                    return capabilityId == 0 || capabilityId == 1 || capabilityId == 2 || capabilityId == 3;
            }
        }
        // With mode 0, levels 0 and 1 both accept only ids 0 to 2, and any other level accepts 0
        // to 4.
        switch (level) {
            case 0:
                return capabilityId == 0 || capabilityId == 1 || capabilityId == 2;
            case 1:
                return capabilityId == 0 || capabilityId == 1 || capabilityId == 2;
            default:
                return capabilityId == 0 || capabilityId == 1 || capabilityId == 2 || capabilityId == 3 || capabilityId == 4;
        }
    }

    static {
        // Only mode values 0 and 1 are preset. Mode 1 has levels 5, 4, 3, 1 and 0, and mode 0 has
        // levels 1 and 0.
        CapabilityFlags level5 = new CapabilityFlags(5, 1);
        CapabilityFlags level4 = new CapabilityFlags(4, 1);
        CapabilityFlags level3 = new CapabilityFlags(3, 1);
        CapabilityFlags level1 = new CapabilityFlags(1, 1);
        CapabilityFlags level0 = new CapabilityFlags(0, 1);
        MODE0_LEVEL1 = new CapabilityFlags(1, 0);
        MODE0_LEVEL0 = new CapabilityFlags(0, 0);
        MODE1_LEVEL5 = level5;
        MODE1_LEVEL4 = level4;
        MODE1_LEVEL3 = level3;
        MODE1_LEVEL1 = level1;
        MODE1_LEVEL0 = level0;
    }
}
