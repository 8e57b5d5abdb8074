/*
 * Empty interface that declares no endpoints for Retrofit to implement.
 */
package com.ralnetra.medicine.model.data.remote.pdf

interface PdfApi
