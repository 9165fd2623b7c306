package com.teltefen.crm.business;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/**
 * Holds no state, so one shared instance serves every request.
 */
final class ImageRequestResizer implements Picasso.RequestTransformer {
	private static final ImageRequestResizer INSTANCE = new ImageRequestResizer();

	private ImageRequestResizer() {
	}

	public static Picasso.RequestTransformer getInstance() {
		return INSTANCE;
	}

	@Override
	public Request transformRequest(Request request) {
		Request.Builder builder = request.buildUpon();
		// Requests that already have a size pass through unchanged. All others are resized to fit
		// 1024x768, scaling down only.
		if (!request.hasSize()){

			builder
				.resize(1024, 768)
				.centerInside()
				.onlyScaleDown();
		}

		return builder.build();
	}
}
