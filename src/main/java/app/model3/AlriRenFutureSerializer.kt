package app.model3

// The serializer of AlriRenFuture is generated from its @Serializable declaration.
