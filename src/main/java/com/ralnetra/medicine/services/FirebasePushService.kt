/*
 * Firebase Cloud Messaging service with no overrides, so every callback keeps the base behaviour.
 */
package com.ralnetra.medicine.services

import com.google.firebase.messaging.FirebaseMessagingService

class FirebasePushService : FirebaseMessagingService()
