/*
 * Pairs one page of News items with its paging Metadata.
 */
package com.ralnetra.medicine.model.entity.remote.news

data class NewsList(
    val items : List<News>,
    val meta : Metadata,
)
