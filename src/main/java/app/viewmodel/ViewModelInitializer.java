package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModel;

import app.viewmodel.CreationExtras;

/**
 * The ViewModelInitializer describes which class it is initializing and the
 * lambda function that creates the corresponding ViewModel class instance.
 * @param clazz The ViewModel class to be initialized.
 * @param initializer The lambda function used by ViewModelInitializer for
 * initialization. This lambda function will carry
 * the creation extras which you can use to create your ViewModel.
 */
public final class ViewModelInitializer<T extends ViewModel> {
	public final Class<T> viewModelClass;
	public final Function1<CreationExtras, T> initializer;

	public ViewModelInitializer(Class<T> clazz, Function1<? super CreationExtras, ? extends T> initializer) {
		this.viewModelClass = clazz;
		// The double cast removes the wildcards so create() can pass a CreationExtras and get a T.
		// A ? super CreationExtras function accepts a CreationExtras, and ? extends T yields a T.
		this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
	}

}
