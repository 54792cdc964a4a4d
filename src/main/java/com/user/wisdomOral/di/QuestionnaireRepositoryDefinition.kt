/*
 * Koin definition that constructs a QuestionnaireRepository around the scope's OralService; the
 * ParametersHolder argument is accepted but never read.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.QuestionnaireRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuestionnaireRepositoryDefinition : Function2<Scope, ParametersHolder,
    QuestionnaireRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): QuestionnaireRepository =
      QuestionnaireRepository(scope.get<OralService>(),
      )
}
