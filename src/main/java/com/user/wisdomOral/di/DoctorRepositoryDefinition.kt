/*
 * Koin definition that wraps the scope's OralService in a new DoctorRepository; the supplied
 * injection parameters are not used.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.DoctorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoctorRepositoryDefinition : Function2<Scope, ParametersHolder, DoctorRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DoctorRepository = DoctorRepository(scope.get<OralService>(),
      )
}
