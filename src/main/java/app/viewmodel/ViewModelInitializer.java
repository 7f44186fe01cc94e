package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModel;

import app.viewmodel.a_2;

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
	public final Function1<a_2, T> initializer;

	public ViewModelInitializer(Class<T> clazz, Function1<? super a_2, ? extends T> initializer) {
		this.viewModelClass = clazz;
		// The double cast removes the wildcards so create() can pass an a_2 and get a T. A ? super
		// a_2 function accepts an a_2, and ? extends T yields a T.
		this.initializer = (Function1<a_2, T>) (Function1) initializer;
	}

}
