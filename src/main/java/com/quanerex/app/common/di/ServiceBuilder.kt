/*
 * Registers Dagger Android injectors for five services, so each service instance can have its
 * @Inject fields filled from the app graph when it injects itself. Each method yields one
 * generated subcomponent for the returned service type.
 */
package com.quanerex.app.common.di

import com.quanerex.app.cloudmessaging.QuanerexMessagingService
import com.quanerex.app.logs.SendLogService
import com.quanerex.app.parkingtermination.AutoTerminationJobService
import com.quanerex.app.parkingtermination.ParkingTerminationService
import com.quanerex.app.parkingtermination.motion.DrivingLocationDetectorService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {
    /**
     * Despite the method name, this binds the injector for ParkingTerminationService, since Dagger
     * keys it by the return type.
     */
    @ContributesAndroidInjector
    internal abstract fun bindBluetoothService(): ParkingTerminationService

    @ContributesAndroidInjector
    internal abstract fun bindMessagingService(): QuanerexMessagingService

    @ContributesAndroidInjector
    internal abstract fun bindSendLogService(): SendLogService

    @ContributesAndroidInjector
    internal abstract fun bindDrivingLocationDetectorService(): DrivingLocationDetectorService

    @ContributesAndroidInjector
    internal abstract fun bindAutoTerminationJobService(): AutoTerminationJobService
}
