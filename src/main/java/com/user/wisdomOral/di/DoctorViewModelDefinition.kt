/*
 * Creates a DoctorViewModel for Koin, supplying the DoctorRepository resolved from the calling
 * scope.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.DoctorRepository
import com.user.wisdomOral.viewmodel.DoctorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DoctorViewModelDefinition : (Scope, ParametersHolder) -> DoctorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoctorViewModel {
        // The parameters holder goes unused, and each call constructs a new view model.
        return DoctorViewModel(scope.get<DoctorRepository>())
    }
}
