/*
 * Observable source for the database copy: each subscription calls RegionRepository.copyDatabase,
 * which copies region.db from the raw resource and emits whether the file exists.
 */
package com.teltefen.crm.util;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class CopyRegionDbAction implements ObservableOnSubscribe<Boolean> {

    private final RegionRepository repository;

    private CopyRegionDbAction(RegionRepository repository) {
        this.repository = repository;
    }

    public static ObservableOnSubscribe<Boolean> create(RegionRepository repository) {
        return new CopyRegionDbAction(repository);
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // This runs on whatever scheduler the Observable subscribes on; copyRegionDbAsync uses the
        // io scheduler.
        repository.copyDatabase(emitter);
    }

}
