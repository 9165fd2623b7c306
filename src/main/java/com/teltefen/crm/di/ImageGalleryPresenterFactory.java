package com.teltefen.crm.di;

import com.teltefen.crm.business.workcircle.big.GalleryContract;

import dagger.internal.Factory;

/**
 * 工作圈-查看大图
 */
public final class ImageGalleryPresenterFactory  implements Factory {
    private final ComponentModule component;

    public ImageGalleryPresenterFactory(ComponentModule component) {
        assert component!=null;
        this.component=component;
    }

    public GalleryContract.GalleryView provide() {
        return component.getWorkcircleBig();
    }

    /**
     * Wraps the module so callers can obtain GalleryContract.GalleryView; every get call reaches
     * getWorkcircleBig again and nothing is cached.
     */
    public static Factory<GalleryContract.GalleryView> create(ComponentModule component) {
        return new ImageGalleryPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
