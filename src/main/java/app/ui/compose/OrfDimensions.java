/*
 * Carries one complete set of design measurements as immutable values, passed in all at once
 * through the constructor: gaps, heights, paddings, icon and touch sizes, elevation, blur, and
 * step sizes. It adds value-based equality, hashing and text output. equals, hashCode and toString
 * each walk the constructor's fields in declaration order. Floats go through FloatFormat and
 * FloatHashing, long sizes through OrientationHelper and FloatHashing, and Orientation paddings
 * through their own equals, HashUtil and StringBuilder. The two mutable fields at the end stand
 * outside all three methods. Adding a field means adding it to the constructor and to each of the
 * three methods at the matching position.
 */
package app.ui.compose;

import app.density.FloatFormat;
import app.foundation.HashUtil;
import layout.Orientation;
import app.hashing.FloatHashing;
import designsystem.Shapes;
import app.strings.SerializationHelpers;
import app.typography.TextStyles;
import app.ui.overview.OrientationHelper;

/**
 * Two instances built from the same arguments compare equal and produce the same hash under the
 * methods below, whatever textStyles and shapes hold.
 */
public final class OrfDimensions {
    /**
     * Gaps for the alphabet filter button, listed from large down to extra small. Like every float
     * here, they are compared with FloatFormat.areEqual rather than == and printed through
     * FloatFormat.format.
     */
    public final float alphabetFilterButtonGapLarge;
    public final float alphabetFilterButtonGapMedium;
    public final float alphabetFilterButtonGapSmall;
    public final float alphabetFilterButtonGapExtraSmall;
    /**
     * Button heights run from small to large, the reverse of the gap fields above, and that same
     * order holds in every method that lists them.
     */
    public final float buttonHeightSmall;
    public final float buttonHeightMedium;
    public final float buttonHeightLarge;
    /**
     * Orientation-typed paddings are compared with their own equals method. They are printed
     * through StringBuilder.append(Object), so their text is whatever Orientation.toString
     * returns.
     */
    public final Orientation buttonContentPaddingSmall;
    public final Orientation buttonContentPaddingMedium;
    public final Orientation buttonContentPaddingLarge;
    /**
     * Icon spacing and icon size for the button, each again ordered from small to large.
     */
    public final float buttonIconSpacingSmall;
    public final float buttonIconSpacingMedium;
    public final float buttonIconSpacingLarge;
    public final float buttonIconSizeSmall;
    public final float buttonIconSizeMedium;
    public final float buttonIconSizeLarge;
    /**
     * Icon button sizes are longs, not floats: equals compares them with
     * OrientationHelper.longsEqual, hashCode folds them in with FloatHashing.hashLong, and
     * toString formats them with OrientationHelper.formatLong. Each of the four sizes, large down
     * to extra small, has a touch size, an icon size and a padding, in that order.
     */
    public final long iconButtonLargeTouchSize;
    public final long iconButtonLargeIconSize;
    public final Orientation iconButtonLargeIconPadding;
    public final long iconButtonMediumTouchSize;
    public final long iconButtonMediumIconSize;
    public final Orientation iconButtonMediumIconPadding;
    public final long iconButtonSmallTouchSize;
    public final long iconButtonSmallIconSize;
    public final Orientation iconButtonSmallIconPadding;
    public final long iconButtonExtraSmallTouchSize;
    public final long iconButtonExtraSmallIconSize;
    public final Orientation iconButtonExtraSmallIconPadding;
    /**
     * Toggle icon buttons repeat the icon button layout: large down to extra small, each with a
     * touch size, icon size and padding, handled by the same long and Orientation helpers.
     */
    public final long iconToggleButtonLargeTouchSize;
    public final long iconToggleButtonLargeIconSize;
    public final Orientation iconToggleButtonLargeIconPadding;
    public final long iconToggleButtonMediumTouchSize;
    public final long iconToggleButtonMediumIconSize;
    public final Orientation iconToggleButtonMediumIconPadding;
    public final long iconToggleButtonSmallTouchSize;
    public final long iconToggleButtonSmallIconSize;
    public final Orientation iconToggleButtonSmallIconPadding;
    public final long iconToggleButtonExtraSmallTouchSize;
    public final long iconToggleButtonExtraSmallIconSize;
    public final Orientation iconToggleButtonExtraSmallIconPadding;
    /**
     * A single float and a single padding, placed between the toggle icon group and the tag group
     * in the constructor and in every method below.
     */
    public final float navigationBarElevation;
    public final Orientation cardPadding;
    /**
     * Tag fields are keyed by the suffixes S40, S32, S24 and S20, which appear in that descending
     * order in every method. Heights are floats and paddings are Orientation values.
     */
    public final float tagBackdropBlurAmount;
    public final float tagHeightS40;
    public final float tagHeightS32;
    public final float tagHeightS24;
    public final float tagHeightS20;
    public final Orientation tagPaddingS40;
    public final Orientation tagPaddingS32;
    public final Orientation tagPaddingS24;
    public final Orientation tagPaddingS20;
    /**
     * The steps values close out the constructor's fields; stepsBulletDiameterSelected is the last
     * field folded into the hash and the last one printed.
     */
    public final Orientation stepsPadding;
    public final float stepsStepSize;
    public final float stepsBulletDiameter;
    public final float stepsBulletDiameterSelected;
    /**
     * textStyles and shapes are mutable and are not constructor arguments, so they stay null
     * unless assigned after construction. equals, hashCode and toString ignore them, so instances
     * that differ only here compare equal and print the same.
     */
    public TextStyles textStyles;
    public Shapes shapes;

    /**
     * Stores each argument unchanged in the field of the same name, with no validation. The
     * Orientation arguments must be non-null for equals to work, because equals calls their equals
     * method directly.
     */
    public OrfDimensions(float alphabetFilterButtonGapLarge, float alphabetFilterButtonGapMedium, float alphabetFilterButtonGapSmall, float alphabetFilterButtonGapExtraSmall, float buttonHeightSmall, float buttonHeightMedium, float buttonHeightLarge, Orientation buttonContentPaddingSmall, Orientation buttonContentPaddingMedium, Orientation buttonContentPaddingLarge, float buttonIconSpacingSmall, float buttonIconSpacingMedium, float buttonIconSpacingLarge, float buttonIconSizeSmall, float buttonIconSizeMedium, float buttonIconSizeLarge, long iconButtonLargeTouchSize, long iconButtonLargeIconSize, Orientation iconButtonLargeIconPadding, long iconButtonMediumTouchSize, long iconButtonMediumIconSize, Orientation iconButtonMediumIconPadding, long iconButtonSmallTouchSize, long iconButtonSmallIconSize, Orientation iconButtonSmallIconPadding, long iconButtonExtraSmallTouchSize, long iconButtonExtraSmallIconSize, Orientation iconButtonExtraSmallIconPadding, long iconToggleButtonLargeTouchSize, long iconToggleButtonLargeIconSize, Orientation iconToggleButtonLargeIconPadding, long iconToggleButtonMediumTouchSize, long iconToggleButtonMediumIconSize, Orientation iconToggleButtonMediumIconPadding, long iconToggleButtonSmallTouchSize, long iconToggleButtonSmallIconSize, Orientation iconToggleButtonSmallIconPadding, long iconToggleButtonExtraSmallTouchSize, long iconToggleButtonExtraSmallIconSize, Orientation iconToggleButtonExtraSmallIconPadding, float navigationBarElevation, Orientation cardPadding, float tagBackdropBlurAmount, float tagHeightS40, float tagHeightS32, float tagHeightS24, float tagHeightS20, Orientation tagPaddingS40, Orientation tagPaddingS32, Orientation tagPaddingS24, Orientation tagPaddingS20, Orientation stepsPadding, float stepsStepSize, float stepsBulletDiameter, float stepsBulletDiameterSelected) {
        // No copies are made and each reference is kept as given, so if a caller later changes a
        // mutable object passed in, this instance's equality and hash change with it.
        this.alphabetFilterButtonGapLarge = alphabetFilterButtonGapLarge;
        this.alphabetFilterButtonGapMedium = alphabetFilterButtonGapMedium;
        this.alphabetFilterButtonGapSmall = alphabetFilterButtonGapSmall;
        this.alphabetFilterButtonGapExtraSmall = alphabetFilterButtonGapExtraSmall;
        this.buttonHeightSmall = buttonHeightSmall;
        this.buttonHeightMedium = buttonHeightMedium;
        this.buttonHeightLarge = buttonHeightLarge;
        this.buttonContentPaddingSmall = buttonContentPaddingSmall;
        this.buttonContentPaddingMedium = buttonContentPaddingMedium;
        this.buttonContentPaddingLarge = buttonContentPaddingLarge;
        this.buttonIconSpacingSmall = buttonIconSpacingSmall;
        this.buttonIconSpacingMedium = buttonIconSpacingMedium;
        this.buttonIconSpacingLarge = buttonIconSpacingLarge;
        this.buttonIconSizeSmall = buttonIconSizeSmall;
        this.buttonIconSizeMedium = buttonIconSizeMedium;
        this.buttonIconSizeLarge = buttonIconSizeLarge;
        this.iconButtonLargeTouchSize = iconButtonLargeTouchSize;
        this.iconButtonLargeIconSize = iconButtonLargeIconSize;
        this.iconButtonLargeIconPadding = iconButtonLargeIconPadding;
        this.iconButtonMediumTouchSize = iconButtonMediumTouchSize;
        this.iconButtonMediumIconSize = iconButtonMediumIconSize;
        this.iconButtonMediumIconPadding = iconButtonMediumIconPadding;
        this.iconButtonSmallTouchSize = iconButtonSmallTouchSize;
        this.iconButtonSmallIconSize = iconButtonSmallIconSize;
        this.iconButtonSmallIconPadding = iconButtonSmallIconPadding;
        this.iconButtonExtraSmallTouchSize = iconButtonExtraSmallTouchSize;
        this.iconButtonExtraSmallIconSize = iconButtonExtraSmallIconSize;
        this.iconButtonExtraSmallIconPadding = iconButtonExtraSmallIconPadding;
        this.iconToggleButtonLargeTouchSize = iconToggleButtonLargeTouchSize;
        this.iconToggleButtonLargeIconSize = iconToggleButtonLargeIconSize;
        this.iconToggleButtonLargeIconPadding = iconToggleButtonLargeIconPadding;
        this.iconToggleButtonMediumTouchSize = iconToggleButtonMediumTouchSize;
        this.iconToggleButtonMediumIconSize = iconToggleButtonMediumIconSize;
        this.iconToggleButtonMediumIconPadding = iconToggleButtonMediumIconPadding;
        this.iconToggleButtonSmallTouchSize = iconToggleButtonSmallTouchSize;
        this.iconToggleButtonSmallIconSize = iconToggleButtonSmallIconSize;
        this.iconToggleButtonSmallIconPadding = iconToggleButtonSmallIconPadding;
        this.iconToggleButtonExtraSmallTouchSize = iconToggleButtonExtraSmallTouchSize;
        this.iconToggleButtonExtraSmallIconSize = iconToggleButtonExtraSmallIconSize;
        this.iconToggleButtonExtraSmallIconPadding = iconToggleButtonExtraSmallIconPadding;
        this.navigationBarElevation = navigationBarElevation;
        this.cardPadding = cardPadding;
        this.tagBackdropBlurAmount = tagBackdropBlurAmount;
        this.tagHeightS40 = tagHeightS40;
        this.tagHeightS32 = tagHeightS32;
        this.tagHeightS24 = tagHeightS24;
        this.tagHeightS20 = tagHeightS20;
        this.tagPaddingS40 = tagPaddingS40;
        this.tagPaddingS32 = tagPaddingS32;
        this.tagPaddingS24 = tagPaddingS24;
        this.tagPaddingS20 = tagPaddingS20;
        this.stepsPadding = stepsPadding;
        this.stepsStepSize = stepsStepSize;
        this.stepsBulletDiameter = stepsBulletDiameter;
        this.stepsBulletDiameterSelected = stepsBulletDiameterSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the full field walk when both references point to the same
        // instance.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; because the class is
        // final, no subclass instance can reach the field walk.
        if (!(obj instanceof OrfDimensions)) {
            return false;
        }
        OrfDimensions orfDimensions = (OrfDimensions) obj;
        // The comparison stops at the first differing field, checked in declaration order. Floats
        // go through FloatFormat.areEqual, longs through OrientationHelper.longsEqual, and
        // Orientation fields through this instance's field's equals. Those fields must therefore
        // be non-null on this side, while a null on the other side is simply passed in as the
        // argument.
        return FloatFormat.areEqual(this.alphabetFilterButtonGapLarge, orfDimensions.alphabetFilterButtonGapLarge) && FloatFormat.areEqual(this.alphabetFilterButtonGapMedium, orfDimensions.alphabetFilterButtonGapMedium) && FloatFormat.areEqual(this.alphabetFilterButtonGapSmall, orfDimensions.alphabetFilterButtonGapSmall) && FloatFormat.areEqual(this.alphabetFilterButtonGapExtraSmall, orfDimensions.alphabetFilterButtonGapExtraSmall) && FloatFormat.areEqual(this.buttonHeightSmall, orfDimensions.buttonHeightSmall) && FloatFormat.areEqual(this.buttonHeightMedium, orfDimensions.buttonHeightMedium) && FloatFormat.areEqual(this.buttonHeightLarge, orfDimensions.buttonHeightLarge) && this.buttonContentPaddingSmall.equals(orfDimensions.buttonContentPaddingSmall) && this.buttonContentPaddingMedium.equals(orfDimensions.buttonContentPaddingMedium) && this.buttonContentPaddingLarge.equals(orfDimensions.buttonContentPaddingLarge) && FloatFormat.areEqual(this.buttonIconSpacingSmall, orfDimensions.buttonIconSpacingSmall) && FloatFormat.areEqual(this.buttonIconSpacingMedium, orfDimensions.buttonIconSpacingMedium) && FloatFormat.areEqual(this.buttonIconSpacingLarge, orfDimensions.buttonIconSpacingLarge) && FloatFormat.areEqual(this.buttonIconSizeSmall, orfDimensions.buttonIconSizeSmall) && FloatFormat.areEqual(this.buttonIconSizeMedium, orfDimensions.buttonIconSizeMedium) && FloatFormat.areEqual(this.buttonIconSizeLarge, orfDimensions.buttonIconSizeLarge) && OrientationHelper.longsEqual(this.iconButtonLargeTouchSize, orfDimensions.iconButtonLargeTouchSize) && OrientationHelper.longsEqual(this.iconButtonLargeIconSize, orfDimensions.iconButtonLargeIconSize) && this.iconButtonLargeIconPadding.equals(orfDimensions.iconButtonLargeIconPadding) && OrientationHelper.longsEqual(this.iconButtonMediumTouchSize, orfDimensions.iconButtonMediumTouchSize) && OrientationHelper.longsEqual(this.iconButtonMediumIconSize, orfDimensions.iconButtonMediumIconSize) && this.iconButtonMediumIconPadding.equals(orfDimensions.iconButtonMediumIconPadding) && OrientationHelper.longsEqual(this.iconButtonSmallTouchSize, orfDimensions.iconButtonSmallTouchSize) && OrientationHelper.longsEqual(this.iconButtonSmallIconSize, orfDimensions.iconButtonSmallIconSize) && this.iconButtonSmallIconPadding.equals(orfDimensions.iconButtonSmallIconPadding) && OrientationHelper.longsEqual(this.iconButtonExtraSmallTouchSize, orfDimensions.iconButtonExtraSmallTouchSize) && OrientationHelper.longsEqual(this.iconButtonExtraSmallIconSize, orfDimensions.iconButtonExtraSmallIconSize) && this.iconButtonExtraSmallIconPadding.equals(orfDimensions.iconButtonExtraSmallIconPadding) && OrientationHelper.longsEqual(this.iconToggleButtonLargeTouchSize, orfDimensions.iconToggleButtonLargeTouchSize) && OrientationHelper.longsEqual(this.iconToggleButtonLargeIconSize, orfDimensions.iconToggleButtonLargeIconSize) && this.iconToggleButtonLargeIconPadding.equals(orfDimensions.iconToggleButtonLargeIconPadding) && OrientationHelper.longsEqual(this.iconToggleButtonMediumTouchSize, orfDimensions.iconToggleButtonMediumTouchSize) && OrientationHelper.longsEqual(this.iconToggleButtonMediumIconSize, orfDimensions.iconToggleButtonMediumIconSize) && this.iconToggleButtonMediumIconPadding.equals(orfDimensions.iconToggleButtonMediumIconPadding) && OrientationHelper.longsEqual(this.iconToggleButtonSmallTouchSize, orfDimensions.iconToggleButtonSmallTouchSize) && OrientationHelper.longsEqual(this.iconToggleButtonSmallIconSize, orfDimensions.iconToggleButtonSmallIconSize) && this.iconToggleButtonSmallIconPadding.equals(orfDimensions.iconToggleButtonSmallIconPadding) && OrientationHelper.longsEqual(this.iconToggleButtonExtraSmallTouchSize, orfDimensions.iconToggleButtonExtraSmallTouchSize) && OrientationHelper.longsEqual(this.iconToggleButtonExtraSmallIconSize, orfDimensions.iconToggleButtonExtraSmallIconSize) && this.iconToggleButtonExtraSmallIconPadding.equals(orfDimensions.iconToggleButtonExtraSmallIconPadding) && FloatFormat.areEqual(this.navigationBarElevation, orfDimensions.navigationBarElevation) && this.cardPadding.equals(orfDimensions.cardPadding) && FloatFormat.areEqual(this.tagBackdropBlurAmount, orfDimensions.tagBackdropBlurAmount) && FloatFormat.areEqual(this.tagHeightS40, orfDimensions.tagHeightS40) && FloatFormat.areEqual(this.tagHeightS32, orfDimensions.tagHeightS32) && FloatFormat.areEqual(this.tagHeightS24, orfDimensions.tagHeightS24) && FloatFormat.areEqual(this.tagHeightS20, orfDimensions.tagHeightS20) && this.tagPaddingS40.equals(orfDimensions.tagPaddingS40) && this.tagPaddingS32.equals(orfDimensions.tagPaddingS32) && this.tagPaddingS24.equals(orfDimensions.tagPaddingS24) && this.tagPaddingS20.equals(orfDimensions.tagPaddingS20) && this.stepsPadding.equals(orfDimensions.stepsPadding) && FloatFormat.areEqual(this.stepsStepSize, orfDimensions.stepsStepSize) && FloatFormat.areEqual(this.stepsBulletDiameter, orfDimensions.stepsBulletDiameter) && FloatFormat.areEqual(this.stepsBulletDiameterSelected, orfDimensions.stepsBulletDiameterSelected);
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash with the first float's hash times 31. For example, with
        // alphabetFilterButtonGapLarge equal to 1.0f, Float.hashCode gives 1065353216, and
        // multiplying by 31 wraps in int arithmetic to -1333788672.
        int hash = Float.hashCode(this.alphabetFilterButtonGapLarge) * 31;
        // Each helper takes the running hash, the next field and the multiplier 31, and returns
        // the new running hash. The chain follows the same field order as equals.
        hash = FloatHashing.hashFloat(hash, this.alphabetFilterButtonGapMedium, 31);
        hash = FloatHashing.hashFloat(hash, this.alphabetFilterButtonGapSmall, 31);
        hash = FloatHashing.hashFloat(hash, this.alphabetFilterButtonGapExtraSmall, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonHeightSmall, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonHeightMedium, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonHeightLarge, 31);
        // HashUtil.hashObject takes the object first and the running hash second, the opposite
        // order from hashFloat and hashLong, so keep that order when adding padding fields.
        hash = HashUtil.hashObject(this.buttonContentPaddingSmall, hash, 31);
        hash = HashUtil.hashObject(this.buttonContentPaddingMedium, hash, 31);
        hash = HashUtil.hashObject(this.buttonContentPaddingLarge, hash, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonIconSpacingSmall, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonIconSpacingMedium, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonIconSpacingLarge, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonIconSizeSmall, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonIconSizeMedium, 31);
        hash = FloatHashing.hashFloat(hash, this.buttonIconSizeLarge, 31);
        // Long sizes go through hashLong rather than hashFloat, matching their declared long type.
        hash = FloatHashing.hashLong(hash, this.iconButtonLargeTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconButtonLargeIconSize, 31);
        hash = HashUtil.hashObject(this.iconButtonLargeIconPadding, hash, 31);
        hash = FloatHashing.hashLong(hash, this.iconButtonMediumTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconButtonMediumIconSize, 31);
        hash = HashUtil.hashObject(this.iconButtonMediumIconPadding, hash, 31);
        hash = FloatHashing.hashLong(hash, this.iconButtonSmallTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconButtonSmallIconSize, 31);
        hash = HashUtil.hashObject(this.iconButtonSmallIconPadding, hash, 31);
        // Written out inline rather than through hashLong: the field's Long.hashCode is added to
        // the running hash and the sum is multiplied by 31, with int overflow wrapping silently.
        hash = (Long.hashCode(this.iconButtonExtraSmallTouchSize) + hash) * 31;
        hash = FloatHashing.hashLong(hash, this.iconButtonExtraSmallIconSize, 31);
        hash = HashUtil.hashObject(this.iconButtonExtraSmallIconPadding, hash, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonLargeTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonLargeIconSize, 31);
        hash = HashUtil.hashObject(this.iconToggleButtonLargeIconPadding, hash, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonMediumTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonMediumIconSize, 31);
        hash = HashUtil.hashObject(this.iconToggleButtonMediumIconPadding, hash, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonSmallTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonSmallIconSize, 31);
        hash = HashUtil.hashObject(this.iconToggleButtonSmallIconPadding, hash, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonExtraSmallTouchSize, 31);
        hash = FloatHashing.hashLong(hash, this.iconToggleButtonExtraSmallIconSize, 31);
        hash = HashUtil.hashObject(this.iconToggleButtonExtraSmallIconPadding, hash, 31);
        // navigationBarElevation and cardPadding are folded in between the toggle icon group and
        // the tag group, as they are in equals.
        hash = FloatHashing.hashFloat(hash, this.navigationBarElevation, 31);
        hash = HashUtil.hashObject(this.cardPadding, hash, 31);
        hash = FloatHashing.hashFloat(hash, this.tagBackdropBlurAmount, 31);
        hash = FloatHashing.hashFloat(hash, this.tagHeightS40, 31);
        hash = FloatHashing.hashFloat(hash, this.tagHeightS32, 31);
        hash = FloatHashing.hashFloat(hash, this.tagHeightS24, 31);
        hash = FloatHashing.hashFloat(hash, this.tagHeightS20, 31);
        // The tag paddings, then stepsPadding, all go through hashObject with the object first.
        hash = HashUtil.hashObject(this.tagPaddingS40, hash, 31);
        hash = HashUtil.hashObject(this.tagPaddingS32, hash, 31);
        hash = HashUtil.hashObject(this.tagPaddingS24, hash, 31);
        hash = HashUtil.hashObject(this.tagPaddingS20, hash, 31);
        hash = HashUtil.hashObject(this.stepsPadding, hash, 31);
        // The same inline pattern for a float: Float.hashCode plus the running hash, then times
        // 31.
        hash = (Float.hashCode(this.stepsStepSize) + hash) * 31;
        hash = FloatHashing.hashFloat(hash, this.stepsBulletDiameter, 31);
        // The last field is added without a final multiply by 31, so it shifts the result by
        // exactly its own hash. For stepsBulletDiameterSelected equal to 0.0f, Float.hashCode is
        // 0, so the result equals the running hash from the line before.
        return Float.hashCode(this.stepsBulletDiameterSelected) + hash;
    }

    @Override
    public final String toString() {
        // All float and long fields are turned into text first, in field order, while the
        // Orientation fields are not pre-formatted and are appended as objects further down.
        String gapLargeText = FloatFormat.format(this.alphabetFilterButtonGapLarge);
        String gapMediumText = FloatFormat.format(this.alphabetFilterButtonGapMedium);
        String gapSmallText = FloatFormat.format(this.alphabetFilterButtonGapSmall);
        String gapExtraSmallText = FloatFormat.format(this.alphabetFilterButtonGapExtraSmall);
        String buttonHeightSmallText = FloatFormat.format(this.buttonHeightSmall);
        String buttonHeightMediumText = FloatFormat.format(this.buttonHeightMedium);
        String buttonHeightLargeText = FloatFormat.format(this.buttonHeightLarge);
        String iconSpacingSmallText = FloatFormat.format(this.buttonIconSpacingSmall);
        String iconSpacingMediumText = FloatFormat.format(this.buttonIconSpacingMedium);
        String iconSpacingLargeText = FloatFormat.format(this.buttonIconSpacingLarge);
        String iconSizeSmallText = FloatFormat.format(this.buttonIconSizeSmall);
        String iconSizeMediumText = FloatFormat.format(this.buttonIconSizeMedium);
        String iconSizeLargeText = FloatFormat.format(this.buttonIconSizeLarge);
        // Long sizes are formatted by OrientationHelper.formatLong, so their text comes from that
        // helper rather than from Long.toString.
        String largeTouchText = OrientationHelper.formatLong(this.iconButtonLargeTouchSize);
        String largeIconText = OrientationHelper.formatLong(this.iconButtonLargeIconSize);
        String mediumTouchText = OrientationHelper.formatLong(this.iconButtonMediumTouchSize);
        String mediumIconText = OrientationHelper.formatLong(this.iconButtonMediumIconSize);
        String smallTouchText = OrientationHelper.formatLong(this.iconButtonSmallTouchSize);
        String smallIconText = OrientationHelper.formatLong(this.iconButtonSmallIconSize);
        String extraSmallTouchText = OrientationHelper.formatLong(this.iconButtonExtraSmallTouchSize);
        String extraSmallIconText = OrientationHelper.formatLong(this.iconButtonExtraSmallIconSize);
        String toggleLargeTouchText = OrientationHelper.formatLong(this.iconToggleButtonLargeTouchSize);
        String toggleLargeIconText = OrientationHelper.formatLong(this.iconToggleButtonLargeIconSize);
        String toggleMediumTouchText = OrientationHelper.formatLong(this.iconToggleButtonMediumTouchSize);
        String toggleMediumIconText = OrientationHelper.formatLong(this.iconToggleButtonMediumIconSize);
        String toggleSmallTouchText = OrientationHelper.formatLong(this.iconToggleButtonSmallTouchSize);
        String toggleSmallIconText = OrientationHelper.formatLong(this.iconToggleButtonSmallIconSize);
        String toggleExtraSmallTouchText = OrientationHelper.formatLong(this.iconToggleButtonExtraSmallTouchSize);
        String toggleExtraSmallIconText = OrientationHelper.formatLong(this.iconToggleButtonExtraSmallIconSize);
        // The floats that come after the icon button groups are formatted here as well, while
        // their Orientation neighbours are left for the append sequence.
        String navigationBarElevationText = FloatFormat.format(this.navigationBarElevation);
        String tagBackdropBlurAmountText = FloatFormat.format(this.tagBackdropBlurAmount);
        String tagHeightS40Text = FloatFormat.format(this.tagHeightS40);
        String tagHeightS32Text = FloatFormat.format(this.tagHeightS32);
        String tagHeightS24Text = FloatFormat.format(this.tagHeightS24);
        String tagHeightS20Text = FloatFormat.format(this.tagHeightS20);
        String stepsStepSizeText = FloatFormat.format(this.stepsStepSize);
        String stepsBulletDiameterText = FloatFormat.format(this.stepsBulletDiameter);
        String stepsBulletDiameterSelectedText = FloatFormat.format(this.stepsBulletDiameterSelected);
        // Starts the text with its prefix and the first two gap values. The arguments alternate
        // label and value and end on a label whose value comes from the next call.
        StringBuilder builder = SerializationHelpers.startBuilder("ORFDimensions(alphabetFilterButtonGapLarge=", gapLargeText, ", alphabetFilterButtonGapMedium=", gapMediumText, ", alphabetFilterButtonGapSmall=");
        // appendPairs takes value, label, value, label in that order. Each call therefore first
        // completes the label left open by the previous step and again ends on an open label.
        HashUtil.appendPairs(builder, gapSmallText, ", alphabetFilterButtonGapExtraSmall=", gapExtraSmallText, ", buttonHeightSmall=");
        HashUtil.appendPairs(builder, buttonHeightSmallText, ", buttonHeightMedium=", buttonHeightMediumText, ", buttonHeightLarge=");
        // From here, plain appends alternate a label and its value. Orientation fields are passed
        // as objects, so StringBuilder.append(Object) uses their toString, or the text null for a
        // null field.
        builder.append(buttonHeightLargeText);
        builder.append(", buttonContentPaddingSmall=");
        builder.append(this.buttonContentPaddingSmall);
        builder.append(", buttonContentPaddingMedium=");
        builder.append(this.buttonContentPaddingMedium);
        builder.append(", buttonContentPaddingLarge=");
        builder.append(this.buttonContentPaddingLarge);
        builder.append(", buttonIconSpacingSmall=");
        builder.append(iconSpacingSmallText);
        // This label is left open and is completed by the first value of the appendPairs call that
        // follows.
        builder.append(", buttonIconSpacingMedium=");
        HashUtil.appendPairs(builder, iconSpacingMediumText, ", buttonIconSpacingLarge=", iconSpacingLargeText, ", buttonIconSizeSmall=");
        HashUtil.appendPairs(builder, iconSizeSmallText, ", buttonIconSizeMedium=", iconSizeMediumText, ", buttonIconSizeLarge=");
        // The iconButtonLargeTouchSize value added here is the text made earlier by
        // OrientationHelper.formatLong, not a float format.
        HashUtil.appendPairs(builder, iconSizeLargeText, ", iconButtonLargeTouchSize=", largeTouchText, ", iconButtonLargeIconSize=");
        builder.append(largeIconText);
        builder.append(", iconButtonLargeIconPadding=");
        builder.append(this.iconButtonLargeIconPadding);
        builder.append(", iconButtonMediumTouchSize=");
        builder.append(mediumTouchText);
        builder.append(", iconButtonMediumIconSize=");
        builder.append(mediumIconText);
        builder.append(", iconButtonMediumIconPadding=");
        builder.append(this.iconButtonMediumIconPadding);
        builder.append(", iconButtonSmallTouchSize=");
        builder.append(smallTouchText);
        builder.append(", iconButtonSmallIconSize=");
        builder.append(smallIconText);
        builder.append(", iconButtonSmallIconPadding=");
        builder.append(this.iconButtonSmallIconPadding);
        builder.append(", iconButtonExtraSmallTouchSize=");
        builder.append(extraSmallTouchText);
        builder.append(", iconButtonExtraSmallIconSize=");
        builder.append(extraSmallIconText);
        builder.append(", iconButtonExtraSmallIconPadding=");
        builder.append(this.iconButtonExtraSmallIconPadding);
        builder.append(", iconToggleButtonLargeTouchSize=");
        builder.append(toggleLargeTouchText);
        builder.append(", iconToggleButtonLargeIconSize=");
        builder.append(toggleLargeIconText);
        builder.append(", iconToggleButtonLargeIconPadding=");
        builder.append(this.iconToggleButtonLargeIconPadding);
        builder.append(", iconToggleButtonMediumTouchSize=");
        builder.append(toggleMediumTouchText);
        builder.append(", iconToggleButtonMediumIconSize=");
        builder.append(toggleMediumIconText);
        builder.append(", iconToggleButtonMediumIconPadding=");
        builder.append(this.iconToggleButtonMediumIconPadding);
        builder.append(", iconToggleButtonSmallTouchSize=");
        builder.append(toggleSmallTouchText);
        builder.append(", iconToggleButtonSmallIconSize=");
        builder.append(toggleSmallIconText);
        builder.append(", iconToggleButtonSmallIconPadding=");
        builder.append(this.iconToggleButtonSmallIconPadding);
        builder.append(", iconToggleButtonExtraSmallTouchSize=");
        builder.append(toggleExtraSmallTouchText);
        builder.append(", iconToggleButtonExtraSmallIconSize=");
        builder.append(toggleExtraSmallIconText);
        builder.append(", iconToggleButtonExtraSmallIconPadding=");
        builder.append(this.iconToggleButtonExtraSmallIconPadding);
        // navigationBarElevation and cardPadding sit between the toggle icon fields and the tag
        // fields, matching the constructor order.
        builder.append(", navigationBarElevation=");
        builder.append(navigationBarElevationText);
        builder.append(", cardPadding=");
        builder.append(this.cardPadding);
        builder.append(", tagBackdropBlurAmount=");
        builder.append(tagBackdropBlurAmountText);
        builder.append(", tagHeightS40=");
        // Two appendPairs calls cover the four tag heights, S40 down to S20, and leave the
        // tagPaddingS40 label open for the next append.
        HashUtil.appendPairs(builder, tagHeightS40Text, ", tagHeightS32=", tagHeightS32Text, ", tagHeightS24=");
        HashUtil.appendPairs(builder, tagHeightS24Text, ", tagHeightS20=", tagHeightS20Text, ", tagPaddingS40=");
        builder.append(this.tagPaddingS40);
        builder.append(", tagPaddingS32=");
        builder.append(this.tagPaddingS32);
        builder.append(", tagPaddingS24=");
        builder.append(this.tagPaddingS24);
        builder.append(", tagPaddingS20=");
        builder.append(this.tagPaddingS20);
        // The steps values follow the tag paddings, in the same order as the constructor.
        builder.append(", stepsPadding=");
        builder.append(this.stepsPadding);
        builder.append(", stepsStepSize=");
        builder.append(stepsStepSizeText);
        builder.append(", stepsBulletDiameter=");
        builder.append(stepsBulletDiameterText);
        builder.append(", stepsBulletDiameterSelected=");
        builder.append(stepsBulletDiameterSelectedText);
        // The closing parenthesis is appended only after stepsBulletDiameterSelected, so any new
        // field must be appended before it.
        builder.append(")");
        return builder.toString();
    }
}
