package unnamed

import com.telritec.fitbuddy.data.remote.dto.ChatRequestPlain

/**
 * Sends a plain chat completion request to the URL and authorization header taken from the
 * settings.
 */
internal suspend fun chatCompletion(chatSource: AiRepository, settings: AppSettings, request: ChatRequestPlain) =
    chatSource.api.chatCompletionPlain(
        settings.getChatCompletionsUrl(),
        settings.getAuthorizationHeader(),
        request
    )
