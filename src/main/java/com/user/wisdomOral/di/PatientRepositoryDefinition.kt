/*
 * Koin definition that builds a PatientRepository from the OralService resolved in the same scope,
 * ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.PatientRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientRepositoryDefinition : Function2<Scope, ParametersHolder, PatientRepository>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PatientRepository = PatientRepository(scope.get<OralService>(),
      )
}
