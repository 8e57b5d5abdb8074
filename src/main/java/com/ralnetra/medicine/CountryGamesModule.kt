package com.ralnetra.medicine

import android.content.Context
import com.ralnetra.medicine.model.data.remote.calendar.CalendarApi
import com.ralnetra.medicine.model.data.remote.contacts.ContactsApi
import com.ralnetra.medicine.model.data.remote.event.EventApi
import com.ralnetra.medicine.model.data.remote.excursion.ExcursionApi
import com.ralnetra.medicine.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.medicine.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.medicine.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.medicine.model.data.remote.pdflist.PdfListApi
import com.ralnetra.medicine.model.data.remote.schedule.ScheduleApi
import com.google.gson.GsonBuilder
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.terrakok.cicerone.Cicerone

const val APP_SETTINGS_NAME = "app_settings"
const val APP_SETTINGS_MODE = Context.MODE_PRIVATE

val countryGamesModule = module {
    // Created once when the module is defined, so both singles share one Cicerone and router
    // commands reach the navigator set on this holder.
    val cicerone = Cicerone.create()
    single { cicerone.navigatorHolder }
    single { cicerone.router }

    // Android returns the same preferences object per name, so a factory still shares one file.
    factory { get<Context>().getSharedPreferences(
        APP_SETTINGS_NAME,
        APP_SETTINGS_MODE
    ) }

    single {
        // Dates have no zone field, so Gson reads and writes them in the device's default time
        // zone. Without a scheduler, Rx calls run on the subscribing thread.
        Retrofit.Builder()
            .baseUrl("https://api.app-backend.example/api/")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    factory { get<Retrofit>().create(ScheduleApi::class.java) }
    factory { get<Retrofit>().create(ExcursionApi::class.java) }
    factory { get<Retrofit>().create(VideoApi::class.java) }
    factory { get<Retrofit>().create(AlbumApi::class.java) }
    factory { get<Retrofit>().create(PhotoApi::class.java) }

    factory { get<Retrofit>().create(ContactsApi::class.java) }
    factory { get<Retrofit>().create(CalendarApi::class.java) }
    factory { get<Retrofit>().create(EventApi::class.java) }
    factory { get<Retrofit>().create(PdfListApi::class.java) }
}
