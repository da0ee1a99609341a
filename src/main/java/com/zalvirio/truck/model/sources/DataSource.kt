package com.zalvirio.truck.model.sources

/** Marker interface for the application's data sources. */
interface DataSource
