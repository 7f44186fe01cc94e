package app.viewmodel;

import androidx.lifecycle.ViewModel;
import x1.s_2;

import app.viewmodel.CreationExtras;

/**
 * The ViewModelFactory provides a factory object for multiple classes.
 *
 * @param initializers Each ViewModelInitializer is responsible for creating a particular ViewModel
 * class instance.
 */
public final class ViewModelFactory implements s_2.b_2 {
	public final ViewModelInitializer<?>[] initializers;

	public ViewModelFactory(ViewModelInitializer<?>... initializers) {
		this.initializers = initializers;
	}

	/**
	 * The last initializer that matches decides the result. Throws IllegalArgumentException if
	 * none matches or the result is null.
	 */
	@Override
	public final <T extends ViewModel> T create(
		Class<T> modelClass,
		CreationExtras extras
	) {
		ViewModelInitializer<?>[] initializer = this.initializers;
		T viewModel = null;

		// Every initializer is checked; the last one registered for the class wins.
		for (ViewModelInitializer vmi : initializer) {
			if (kotlin.jvm.internal.Intrinsics.areEqual(vmi.viewModelClass, modelClass)) {
				Object o = vmi.initializer
					.invoke(extras);
				// A result that is not a ViewModel becomes null. If this was the last match, create ends
				// in the exception below.
				viewModel = o instanceof ViewModel ? (T) o : null;
			}
		}

		if (viewModel == null) {
			String name = modelClass.getName();
			throw new IllegalArgumentException(
				"No initializer set for given class " + name);
		} else {
			return viewModel;
		}
	}
}
