package app.model3

// The serializer of Guidance is generated from its @Serializable declaration.
