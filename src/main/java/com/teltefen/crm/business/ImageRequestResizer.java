package com.teltefen.crm.business;

import com.d.a.t;
import com.d.a.w;

/**
 * Holds no state, so one shared instance serves every request.
 */
final class ImageRequestResizer implements t.f {
	private static final ImageRequestResizer INSTANCE = new ImageRequestResizer();

	private ImageRequestResizer() {
	}

	public static t.f getInstance() {
		return INSTANCE;
	}

	@Override
	public w a(w request) {
		w.a_2 builder = request.h();
		// Requests for which d() is true pass through unchanged. All others get a(1024, 768), d()
		// and e().
		if (!request.d()){

			builder
				.a(1024, 768)
				.d()
				.e();
		}

		return builder.f();
	}
}
