/*
 * Immutable image metadata holding a tag bundle, a timestamp and a rotation. It compares equal to
 * any TimestampedResult that reports the same three values.
 */
package app.callbacks2;

import camera.TagBundle;

public final class ImmutableImageInfo extends TimestampedResult {
    public final int rotationDegrees;
    public final TagBundle tagBundle;
    public final long timestamp;

    public ImmutableImageInfo(TagBundle tagBundle, long j, int i) {
        // Rejected up front because equals and hashCode dereference tagBundle without checks.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = j;
        this.rotationDegrees = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked through the TimestampedResult getters, so other implementations with
        // the same values also compare equal.
        if (!(obj instanceof TimestampedResult)) {
            return false;
        }
        TimestampedResult timestampedResult = (TimestampedResult) obj;
        return this.tagBundle.equals(timestampedResult.getTagBundle()) && this.timestamp == timestampedResult.getTimestamp() && this.rotationDegrees == timestampedResult.getRotationDegrees();
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by XOR and a multiply by 1000003. The long is folded by XORing
        // its halves: a timestamp of 2^32 + 5 contributes 1 ^ 5 = 4.
        int hashCode = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long j = this.timestamp;
        return (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003 ^ this.rotationDegrees;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        // Appends the rotation and the closing brace to finish the string.
        return text.StringUtils2.buildWithTail(sb, this.rotationDegrees, "}");
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
