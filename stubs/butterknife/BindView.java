// Stand-in for ButterKnife's @BindView (butterknife-annotations): the app's files also write it
// without an id, which the served annotation does not allow. The *_ViewBinding classes bind.
package butterknife;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import android.view.View;

import androidx.annotation.IdRes;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Retention(RUNTIME)
@Target(FIELD)
public @interface BindView {
    @IdRes int value() default View.NO_ID;
}
