package com.teltefen.crm.util;

import b.a.l;
import b.a.m;

/**
 * Defers to RegionRepository.copyDatabase, which hands the emitter whether region.db exists
 * afterwards.
 */
final class CopyRegionDbAction implements m {

    private final RegionRepository repository;

    private CopyRegionDbAction(RegionRepository repository) {
        this.repository = repository;
    }

    public static m create(RegionRepository repository) {
        return new CopyRegionDbAction(repository);
    }

    @Override
    public void a(l emitter) throws Exception {
        repository.copyDatabase(emitter);
    }

}
