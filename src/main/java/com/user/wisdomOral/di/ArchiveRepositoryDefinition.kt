/*
 * Koin definition that builds an ArchiveRepository from the OralService resolved in the same
 * scope, ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.ArchiveRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArchiveRepositoryDefinition : Function2<Scope, ParametersHolder, ArchiveRepository>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ArchiveRepository = ArchiveRepository(scope.get<OralService>(),
      )
}
