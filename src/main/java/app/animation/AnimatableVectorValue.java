package app.animation;

import java.util.ArrayList;

import s1.c_2;

public final class AnimatableVectorValue extends c_2 {
	@Override
	public final w3.a_2 createAnimation() {
		// mode 0 builds w3.d_2 and any other mode builds w3.k_2 from the same points.
		if (mode != 0)
			return new w3.k_2(b);
		return new w3.d_2(b);
	}

	public AnimatableVectorValue(ArrayList points, int mode) {
		super(points, 1);
		this.mode = mode;
	}

	public final int mode;
}
