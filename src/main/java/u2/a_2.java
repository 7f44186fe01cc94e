package u2;

import viewbinding.ViewBinding;

/** Short name of ViewBinding. */
public interface a_2 extends ViewBinding {
}
