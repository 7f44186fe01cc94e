/*
 * Sorts metering points into af, ae and awb lists by a mode mask, then freezes them into a result.
 * The builder starts with one point and can take more through addRegion. The result wraps the
 * builder's lists in unmodifiable views, so it shares those lists rather than copying them, and
 * later additions to the builder show through.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import a5.AppFlags;
import app.storage.ApiUrls;

public final class MeteringResult {

    public final List<AppFlags> afRegions;

    public final List<AppFlags> aeRegions;

    public final List<AppFlags> awbRegions;

    public MeteringResult(Builder builder) {
        this.afRegions = Collections.unmodifiableList(builder.afList);
        this.aeRegions = Collections.unmodifiableList(builder.aeList);
        this.awbRegions = Collections.unmodifiableList(builder.awbList);
    }

    public static final class Builder {
        public final ArrayList afList = new ArrayList();
        public final ArrayList aeList = new ArrayList();
        public final ArrayList awbList = new ArrayList();

        public Builder(AppFlags aVar, int i) {
            addRegion(aVar, i);
        }

        // The mode is a bit mask; each set bit adds the point to the matching list.
        public final void addRegion(AppFlags aVar, int i) {
            // The mode must lie between 1 and 7; e.g. 5, binary 101, adds the point to the af and
            // awb lists but not to ae.
            ApiUrls.checkArgument(i >= 1 && i <= 7, "Invalid metering mode " + i);
            if ((i & 1) != 0) {
                this.afList.add(aVar);
            }
            if ((i & 2) != 0) {
                this.aeList.add(aVar);
            }
            if ((i & 4) != 0) {
                this.awbList.add(aVar);
            }
        }
    }
}
