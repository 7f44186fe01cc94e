package scan;

import java.util.ArrayList;
import java.util.List;

/** Scan results kept in order of arrival. */
public final class ScanHistory {
    public static final List<ScanResult> entries = new ArrayList<>();

    private ScanHistory() {
    }
}
