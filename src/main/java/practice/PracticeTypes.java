/*
 * A fixed-size list of the five practice type names, in a set order.
 */
package practice;

import java.util.Arrays;
import java.util.List;

public final class PracticeTypes {
    public static final List<String> PRACTICE_TYPES = Arrays.asList(
            "weekly",
            "monthly",
            "quiz",
            "mock",
            "paper");
}
