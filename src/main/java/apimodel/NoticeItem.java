package apimodel;

import java.io.Serializable;

/** One class notice row of an offline course; the notice list shows fixed rows for now. */
public class NoticeItem implements Serializable {
}
