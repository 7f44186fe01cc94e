/*
 * Plain mutable tallies of total, failed and successful counts, updated by callers directly.
 */
package telrovel;

public final class TelroVelCounters {
    public int total;
    public int failed;
    public int success;
}
