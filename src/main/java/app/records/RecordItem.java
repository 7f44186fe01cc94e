package app.records;

import java.io.Serializable;

/** One earlier correction record of a question; the mistake-correction screen keeps a list of them. */
public class RecordItem implements Serializable {
}
