/*
 * Koin definition that builds an ArticleRepository from the OralService resolved in the same
 * scope, ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.ArticleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleRepositoryDefinition : Function2<Scope, ParametersHolder, ArticleRepository>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleRepository = ArticleRepository(scope.get<OralService>(),
      )
}
