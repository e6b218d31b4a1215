/*
 * Enumerates two modalities, PHOTO and TEXT, with no extra data attached.
 */
package com.telritec.fitbuddy.data.remote.dto

enum class ModelCatalogModality {
    PHOTO,

    TEXT,
}
