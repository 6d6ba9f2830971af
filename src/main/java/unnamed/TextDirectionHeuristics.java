/*
 * Decides whether a range of characters reads right-to-left. Each heuristic first checks its
 * arguments. If it has no algorithm, it returns its fixed default. Otherwise it runs a
 * TextDirectionAlgorithm over the range and falls back to the default when the result is
 * STATE_UNKNOWN. FirstStrongAlgorithm takes the first character with a strong direction, while
 * AnyStrongHeuristic scans the whole range looking for one direction. The two classify helpers
 * turn Character directionality codes into the three states.
 */
package unnamed;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class TextDirectionHeuristics {
    /**
     * Has no algorithm, so matchesRange returns false for any valid range without reading it.
     */
    public static final CharRangeMatcher LTR =
            new FixedDirectionHeuristic(null /* always LTR */, false);

    public static final CharRangeMatcher RTL =
            new FixedDirectionHeuristic(null /* always RTL */, true);

    /**
     * A range with no strong character, such as "123", falls back to LTR.
     */
    public static final CharRangeMatcher FIRSTSTRONG_LTR =
            new FixedDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, false);

    /**
     * Uses the same scan as FIRSTSTRONG_LTR, but an all-neutral range counts as RTL.
     */
    public static final CharRangeMatcher FIRSTSTRONG_RTL =
            new FixedDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, true);

    static {
        new FixedDirectionHeuristic(AnyStrongHeuristic.RTL_INSTANCE, false);
        LocaleHeuristic localeHeuristic = LocaleHeuristic.INSTANCE;
    }

    /**
     * Only plain strong codes count here. Embedding and override codes fall through to
     * STATE_UNKNOWN, whereas classifyBidiDirectionality treats them as strong.
     */
    public static int classifyDirectionality(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return TextDirectionAlgorithm.STATE_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return TextDirectionAlgorithm.STATE_RTL;
            default:
                return TextDirectionAlgorithm.STATE_UNKNOWN;
        }
    }

    /**
     * Classifies a directionality, also counting embeddings and overrides.
     */
    public static int classifyBidiDirectionality(int bidiResult) {
        switch (bidiResult) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return TextDirectionAlgorithm.STATE_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return TextDirectionAlgorithm.STATE_RTL;
            default:
                return TextDirectionAlgorithm.STATE_UNKNOWN;
        }
    }

    public static class FirstStrongAlgorithm implements TextDirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        public FirstStrongAlgorithm() {
        }

        @Override
        public int resolveDirection(CharSequence cs, int start, int count) {
            int result = STATE_UNKNOWN;
            final int end = start + count;
            // Stops at the first character whose state is not STATE_UNKNOWN. For "12ab", the
            // digits give UNKNOWN and 'a' gives LTR, so the loop ends at 'a'. An empty range
            // returns STATE_UNKNOWN.
            for (int i = start; i < end && result == STATE_UNKNOWN; i++) {
                result = classifyBidiDirectionality(Character.getDirectionality(cs.charAt(i)));
            }
            return result;
        }
    }

    /**
     * With mLookForRtl true, any RTL character decides RTL at once, and LTR characters matter only
     * if no RTL character turns up.
     */
    public static class AnyStrongHeuristic implements TextDirectionAlgorithm {
        public final boolean mLookForRtl;

        public static final AnyStrongHeuristic RTL_INSTANCE =
                new AnyStrongHeuristic(true /* look for RTL */);

        public AnyStrongHeuristic(boolean lookForRtl) {
            mLookForRtl = lookForRtl;
        }

        @Override
        public int resolveDirection(CharSequence cs, int start, int count) {
            final int end = start + count;
            // Records that a strong character of the direction not being looked for was seen.
            boolean haveUnlookedFor = false;
            for (int i = start; i < end; ++i) {
                // Characters that are not strong match no case and are skipped.
                switch (classifyDirectionality(Character.getDirectionality(cs.charAt(i)))) {
                    case TextDirectionAlgorithm.STATE_LTR:
                        if (mLookForRtl) {
                            haveUnlookedFor = true;
                            break;
                        }
                        return TextDirectionAlgorithm.STATE_LTR;
                    case TextDirectionAlgorithm.STATE_RTL:
                        if (mLookForRtl) {
                            return TextDirectionAlgorithm.STATE_RTL;
                        }
                        haveUnlookedFor = true;
                        break;
                }
            }
            // Example with mLookForRtl true: "ab" sets the flag and yields LTR, "a" followed by a
            // Hebrew letter returns RTL at that letter, and "12" yields STATE_UNKNOWN.
            if (haveUnlookedFor) {
                return mLookForRtl ? TextDirectionAlgorithm.STATE_LTR : TextDirectionAlgorithm.STATE_RTL;
            }
            return TextDirectionAlgorithm.STATE_UNKNOWN;
        }
    }

    public interface TextDirectionAlgorithm {
        /**
         * checkAlgorithm maps STATE_RTL to true and STATE_LTR to false. STATE_UNKNOWN defers to
         * the heuristic's default.
         */
        int STATE_RTL = 0;
        int STATE_LTR = 1;
        int STATE_UNKNOWN = 2;

        int resolveDirection(CharSequence cs, int start, int count);
    }

    public abstract static class DirectionHeuristicBase implements CharRangeMatcher {
        public final TextDirectionAlgorithm mAlgorithm;

        public DirectionHeuristicBase(TextDirectionAlgorithm algorithm) {
            mAlgorithm = algorithm;
        }

        public abstract boolean defaultIsRtl();

        @Override
        public boolean matchesRange(CharSequence cs, int start, int count) {
            // Writing the check as length - count < start avoids the overflow that start + count
            // could cause. Example: length 5, count 3, start 3 gives 2 < 3, so it throws. The
            // check runs before the null-algorithm shortcut, so LTR and RTL validate their
            // arguments too.
            if (cs == null || start < 0 || count < 0 || cs.length() - count < start) {
                throw new IllegalArgumentException();
            }
            if (mAlgorithm == null) {
                return defaultIsRtl();
            }
            return checkAlgorithm(cs, start, count);
        }

        /**
         * Only STATE_RTL and STATE_LTR decide the result. Any other value falls back to
         * defaultIsRtl().
         */
        public final boolean checkAlgorithm(CharSequence cs, int start, int count) {
            int result = mAlgorithm.resolveDirection(cs, start, count);
            switch (result) {
                case TextDirectionAlgorithm.STATE_RTL:
                    return true;
                case TextDirectionAlgorithm.STATE_LTR:
                    return false;
                default:
                    // STATE_UNKNOWN:
                    return defaultIsRtl();
            }
        }
    }

    /**
     * Heuristic whose fallback direction is fixed when it is constructed.
     */
    public static class FixedDirectionHeuristic extends DirectionHeuristicBase {
        public final boolean mDefaultIsRtl;

        public FixedDirectionHeuristic(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            mDefaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return mDefaultIsRtl;
        }
    }

    /**
     * Has no algorithm, so the answer depends only on the default Locale. The Locale is read on
     * each call, not cached.
     */
    public static class LocaleHeuristic extends DirectionHeuristicBase {
        public static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

        public LocaleHeuristic() {
            super(null);
        }

        @Override
        public boolean defaultIsRtl() {
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
    }
}
