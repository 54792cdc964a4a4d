/*
 * Builds a ConsultationViewModel for Koin from the scope's ConvenientRepository.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.ConvenientRepository
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsultationViewModelDefinition : (Scope, ParametersHolder) -> ConsultationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsultationViewModel {
        // Injection parameters are ignored; Koin throws if no ConvenientRepository definition is
        // reachable.
        return ConsultationViewModel(scope.get<ConvenientRepository>())
    }
}
