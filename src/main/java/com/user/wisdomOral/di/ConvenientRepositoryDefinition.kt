/*
 * Koin definition that builds a ConvenientRepository from the OralService resolved in the same
 * scope, ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.ConvenientRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConvenientRepositoryDefinition : Function2<Scope, ParametersHolder,
    ConvenientRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConvenientRepository = ConvenientRepository(scope.get<OralService>(),
      )
}
