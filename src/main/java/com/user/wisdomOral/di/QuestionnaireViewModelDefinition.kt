/*
 * Supplies Koin with a QuestionnaireViewModel built from the QuestionnaireRepository that the
 * resolving scope holds, and its function type fits where Koin expects a definition lambda.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.QuestionnaireRepository
import com.user.wisdomOral.viewmodel.QuestionnaireViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuestionnaireViewModelDefinition : (Scope, ParametersHolder) -> QuestionnaireViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuestionnaireViewModel {
        return QuestionnaireViewModel(scope.get<QuestionnaireRepository>())
    }
}
