// Stand-in for the shrunk name (u2.a_2) under which the generated binding classes implement androidx ViewBinding.
package u2;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
